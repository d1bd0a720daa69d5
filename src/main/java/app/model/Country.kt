package app.model

/**
 * The string fields default to empty strings, so they are never null; id is the database key.
 */
class Country {
    var name: String = ""
    var id: String = ""
    var voteCount: Int = 0
}
