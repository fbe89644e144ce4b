/*
 * Adds nothing; the name goes unchanged to the parent's constructor.
 */
package model;

/** language.LanguageItem under the name LanguageActivity uses. */
public final class LanguageItem extends language.LanguageItem {
    public LanguageItem(String name) {
        super(name);
    }
}
