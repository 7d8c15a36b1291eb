package planb

/**
 * The current language's strings. Russian is the only language the client has.
 */
object I18n {
    val s: Strings get() = StringsRU
}
