package password.manager.store.account.passwords.activity

/**
 * The edit screen of an "Other" record, started with "editData"; AddAllOtherDataActivity already
 * edits when that extra is present, so this class only gives the screen its own name.
 */
class EditAllOtherDataActivity : AddAllOtherDataActivity()
