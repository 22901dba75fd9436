// Stand-in for Google Mobile Ads: a native ad's media content.
package q5;

public final class n2_2 {
    public final Object content;

    public n2_2(Object content) {
        this.content = content;
    }
}
