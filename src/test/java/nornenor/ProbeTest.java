/*
 * Checks that each probe fills its own line of a NorneNor report's OpenGL section and leaves the
 * other lines as "not detected". Constructing NorneNorJOGL or NorneNorJava3D with the report
 * object is the whole probe step; the tests then read the report's last three lines. The third
 * test loads the same classes without the graphics libraries and expects all three lines
 * unchanged.
 */
package nornenor;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import org.junit.jupiter.api.Test;

public class ProbeTest {

  @Test
  public void joglProbeFillsOpenGLProfileAndJoglVersion() {
    NorneNor mep = new NorneNor();
    new NorneNorJOGL(mep);
    // The expected values come from the same library calls, so the test holds for whatever profile
    // and JOGL build the machine has.
    String profile = com.jogamp.opengl.GLProfile.getMaxProgrammable(true).getName();
    String jogl = com.jogamp.opengl.JoglVersion.getInstance().getImplementationVersion();
    assertTrue(mep.getProbeConciseString().endsWith(
        "\tOpenGL: " + profile + "\n\t  JOGL: " + jogl + "\n\tJava3D: not detected\n"));
  }

  @Test
  public void java3DProbeFillsJava3DVersion() {
    NorneNor mep = new NorneNor();
    new NorneNorJava3D(mep);
    Object version = javax.media.j3d.VirtualUniverse.getProperties().get("j3d.version");
    assertTrue(mep.getProbeConciseString().endsWith(
        "\tOpenGL: not detected\n\t  JOGL: not detected\n\tJava3D: " + version + "\n"));
  }

  @Test
  public void probesKeepNotDetectedWithoutTheirLibraries() throws Exception {
    URL classes = NorneNor.class.getProtectionDomain().getCodeSource().getLocation();
    // The parent is the platform loader, not the application one, so only the project classes at
    // that location can be found; JOGL and Java3D classes are not visible to it.
    try (URLClassLoader bare = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
      Class<?> probe = bare.loadClass("nornenor.NorneNor");
      Object mep = probe.getConstructor().newInstance();
      for (String name : new String[] {"nornenor.NorneNorJOGL", "nornenor.NorneNorJava3D"}) {
        // Types must come from the bare loader through reflection, because NorneNor.class from the
        // test's own loader is a different class and would not match the constructor's parameter.
        var constructor = bare.loadClass(name).getDeclaredConstructor(probe);
        constructor.setAccessible(true);
        constructor.newInstance(mep);
      }
      String report = (String) probe.getMethod("getProbeConciseString").invoke(mep);
      assertTrue(report.endsWith(
          "\tOpenGL: not detected\n\t  JOGL: not detected\n\tJava3D: not detected\n"), report);
    }
  }
}
