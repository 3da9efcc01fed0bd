/*
 * One language entry: an Int image reference defaulting to 0, plus nullable name and code.
 */
package password.manager.store.account.passwords.model

data class LanguageListModal (
    var languageImage: Int = 0,
    var languageName: String? = null,
    var languageCode: String? = null,
)
