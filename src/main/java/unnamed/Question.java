/*
 * Pairs a prompt with its reference answer. RepositoryStore fills both from library.json, and each
 * one is required there.
 */
package unnamed;

/** A question on a piece; the answer is the reference text an answer is scored against. */
public final class Question {
    public final String prompt;
    public final String answer;

    public Question(String prompt, String answer) {
        this.prompt = prompt;
        this.answer = answer;
    }
}
