package app.runtime;

/*
 * Major version of the running Java runtime, parsed once from the "java.version" property.
 */
public class JavaVersion {

	/**
	 * Parsed once at class load. If parsing throws, the class fails to initialize and every later
	 * use of it throws too.
	 */
	private static final int MAJOR_VERSION = parseMajorVersion();

	/*
	 * Parses a version string such as 1.8.0_181 or 12 and returns its major version (8 or 12).
	 */
	private static int parseMajorVersion() {
		String JAVA_VERSION = System.getProperty("java.version");  // e.g.: 1.8.0_181 or 12
		String[] tokens = JAVA_VERSION.split("[._]");
		int major = Integer.parseInt(tokens[0]);  // e.g.: 1 or 12
		int result = major == 1 && tokens.length > 1 ? Integer.parseInt(tokens[1]) : major;  // e.g.: 8 or 12
		return result;
	}

	public static int getMajorVersion() {
		return MAJOR_VERSION;
	}

	public static boolean isJava9OrLater() {
		return MAJOR_VERSION >= 9;
	}
}
