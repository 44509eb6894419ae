/*
 * Compares NorneNor's concise and verbose report text against strings built from the running JVM's
 * own system properties. Memory figures are masked first, so only labels, order and layout are
 * compared. Both reports must end with the same memory and OpenGL tail, and since no probe is
 * constructed here, every OpenGL line reads not detected.
 */
package nornenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;
import org.junit.jupiter.api.Test;

public class ReportTest {

  /** Replaces the four memory figures, which change from call to call, with "#". */
  static String maskMemory(String report) {
    // With (?m), ^ and $ match at each line; the figure must be at least four characters, three
    // digits or spaces and then digits, so "\t  Max:  512" becomes "\t  Max: #".
    return report.replaceAll("(?m)^(\\t *(Used|Free|Total|Max): )[ \\d]{3}\\d+$", "$1#");
  }

  static String prop(String key) {
    return System.getProperty(key);
  }

  /**
   * Shared tail of both reports, with the heading underlines matching the heading lengths exactly.
   */
  static final String MEMORY_AND_OPENGL = "Memory[MB]...\n-------------\n"
      + "\t Used: #\n\t Free: #\n\tTotal: #\n\t  Max: #\n"
      + "\nOpenGL...\n---------\n"
      + "\tOpenGL: not detected\n\t  JOGL: not detected\n\tJava3D: not detected\n";

  @Test
  public void conciseReportHasOsJavaMemoryAndOpenGLSections() {
    String expected = "Operating System...\n-------------------\n"
        + "\t        Name: " + prop("os.name") + "\n"
        + "\t     Version: " + prop("os.version") + "\n"
        + "\tArchitecture: " + prop("os.arch") + "\n"
        + "\nJava...\n-------\n"
        + "\t    VM name: " + prop("java.vm.name") + "\n"
        + "\t VM version: " + prop("java.vm.version") + "\n"
        + "\t   RTE name: " + prop("java.runtime.name") + "\n"
        + "\tRTE version: " + prop("java.runtime.version") + "\n"
        + "\n" + MEMORY_AND_OPENGL;
    assertEquals(expected, maskMemory(new NorneNor().getProbeConciseString()));
  }

  @Test
  public void verboseReportListsEveryPropertyThenMemoryAndOpenGL() {
    String report = new NorneNor().getProbeVerboseString();
    assertTrue(report.startsWith("System Properties...\n--------------------\n\t"), report);
    // The properties section ends where this memory heading begins, so everything from here is
    // compared whole and each property line must sit before it.
    int memory = report.indexOf("\n\nMemory[MB]...\n");
    assertEquals("\n\n" + MEMORY_AND_OPENGL, maskMemory(report.substring(memory)));
    Properties p = System.getProperties();
    for (String key : p.stringPropertyNames()) {
      // The leading newline and tab and the trailing newline make this a whole-line match, so a
      // key such as java.version cannot be satisfied by a longer key's line.
      int line = report.indexOf("\n\t" + key + ": " + p.getProperty(key) + "\n");
      assertTrue(line >= 0 && line < memory, key);
    }
  }
}
