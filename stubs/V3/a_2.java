// Stand-in for Play Core's review info type (obfuscated name): what a review request yields and the review flow takes.
package V3;

public interface a_2 {
}
