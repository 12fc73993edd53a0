// Stand-in for the engine's sound manager.
package d.a.a.g;

public class SoundManager {
}
