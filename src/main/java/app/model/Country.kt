package app.model

/**
 * Both fields default to empty strings, so they are never null.
 */
class Country {
    var first: String = ""
    var second: String = ""
}
