/*
 * Checks that JavaVersion's major version equals the running JVM's feature number and counts as 9
 * or later.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JavaVersionTest
{
  @Test
  public void majorVersionComesFromJavaVersion()
  {
    assertEquals(Runtime.version().feature(), JavaVersion.getMajorVersion());
    assertTrue(JavaVersion.isJava9OrLater());
  }
}
