// Stand-in for the engine's text: its size follows the font size and the text.
package d.a.c.h;

public class b_2 extends d.a.c.f.b_2 {
    private final org.andengine.opengl.a.a_2 font;
    private CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
            org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, 0, 0);
        this.font = font;
        W0(text);
    }

    /** Sets the text: width = longest line × size / 2, height = lines × size. */
    public void W0(CharSequence value) {
        text = value;
        int longest = 0;
        String[] lines = value.toString().split("\n", -1);
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        L0(longest * font.getSize() * 0.5f, lines.length * font.getSize());
    }

    public CharSequence getText() {
        return text;
    }
}
