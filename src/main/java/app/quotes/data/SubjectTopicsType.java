package app.quotes.data;

/**
 * Gson type of the subjects list in assets/subject.json: the same list of topics.
 */
public class SubjectTopicsType extends HumanTopicsType {
}
