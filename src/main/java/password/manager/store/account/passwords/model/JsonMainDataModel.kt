/*
 * Pairs an integer version, defaulting to 0, with a required JsonDataModel payload.
 */
package password.manager.store.account.passwords.model

data class JsonMainDataModel (

    var version: Int = 0,
    var db : JsonDataModel
)
