/*
 * Immutable: the name is fixed at construction and never changes.
 */
package language;

/** One row of the language list: the language's own name. */
public class LanguageItem {
    public final String name;

    public LanguageItem(String name) {
        this.name = name;
    }
}
