/*
 * Supplies the Russian interface texts as one Strings value, and defines tr, a getter that reads
 * I18n.s again on every access, so code using tr always sees whatever strings I18n holds at that
 * moment.
 */
package planb

/**
 * Both day lists run Monday to Sunday, and both month lists have twelve entries starting at
 * January. Index 0 is therefore Monday or January. The short month list uses the genitive "мая"
 * for May, as in a date like "5 мая".
 */
val StringsRU = Strings(
    appName = "PLAN B",
    welcome = "организуй свой день",
    login = "Вход", register = "Регистрация",
    name = "Имя", email = "Email", password = "Пароль",
    error = "Ошибка: ", signIn = "Войти", signUp = "Зарегистрироваться",
    week = "Неделя", today = "Сегодня", inbox = "Входящие", INBOX = "ВХОДЯЩИЕ",
    logout = "Выйти", planner = "Планер", habits = "Привычки",
    tasks = "Регулярные задачи", goals = "Цели",
    devSectionTitle = "Раздел в разработке",
    devSectionText = "тяни задачу на нужный день",
    quickCapture = "Новая входящая…",
    inboxEmpty = "Нет входящих задач",
    inboxHint = "→ сегодня",
    quoteOfDay = "ЦИТАТА ДНЯ",
    letsGo = "За дело",
    habitLabel = "привычка",
    newTaskButton = "Новая задача…",
    listLabel = "список",
    settings = "Настройки",
    settingsTitle = "НАСТРОЙКИ",
    tagKeywords = "ТЕГИ",
    tagKeywordsHint = "Слова-триггеры: если задача содержит любое из слов — ей присваивается этот тег",
    newTagHint = "Новый тег…",
    addKeywordHint = "добавить слово, Enter",
    logoutConfirm = "Выйти из аккаунта",
    daysShort = listOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"),
    daysFull = listOf("ПОНЕДЕЛЬНИК", "ВТОРНИК", "СРЕДА", "ЧЕТВЕРГ", "ПЯТНИЦА", "СУББОТА", "ВОСКРЕСЕНЬЕ"),
    monthsShort = listOf("янв", "фев", "мар", "апр", "мая", "июн", "июл", "авг", "сен", "окт", "ноя", "дек"),
    monthsGenitive = listOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря",
    ),
)

// Строки текущего языка из I18n
val tr: Strings get() = I18n.s
