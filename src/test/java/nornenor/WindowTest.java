/*
 * Drives the Swing windows of the two entry points, NorneNor_startup.main and
 * NorneNor_JFrame.main, checking size, position, report text and the menu items that switch or end
 * it. Each main returns before its window is up, so shownFrame finds the visible frame from the
 * event thread. The after-each disposal clears every frame so the next test cannot pick up an
 * earlier window. Exiting is checked in child JVMs, since System.exit would end the test run
 * itself.
 */
package nornenor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class WindowTest {

  /** Waits for the frame that a main method shows through invokeLater. */
  static NorneNor_JFrame shownFrame() throws Exception {
    NorneNor_JFrame[] shown = new NorneNor_JFrame[1];
    // Running on the event thread queues this lookup behind the task the main method posted with
    // invokeLater, so that task has shown the frame by the time it runs.
    EventQueue.invokeAndWait(() -> {
      for (Frame f : Frame.getFrames()) {
        if (f instanceof NorneNor_JFrame && f.isVisible()) shown[0] = (NorneNor_JFrame) f;
      }
    });
    assertNotNull(shown[0]);
    return shown[0];
  }

  static JTextArea textArea(NorneNor_JFrame frame) {
    // The content pane's first child must be a scroll pane whose view is the text area; any other
    // layout makes these casts throw ClassCastException.
    return (JTextArea) ((JScrollPane) frame.getContentPane().getComponent(0)).getViewport().getView();
  }

  @AfterEach
  public void disposeFrames() throws Exception {
    EventQueue.invokeAndWait(() -> {
      for (Frame f : Frame.getFrames()) f.dispose();
    });
  }

  @Test
  public void startupShowsSizedCentredConciseReportAndMenuSwitchesIt() throws Exception {
    NorneNor_startup.main(new String[0]);
    NorneNor_JFrame frame = shownFrame();
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // On a 1920×1080 screen both sides are 512, the minimum, and x is (1920 - 512) / 2 = 704; on
    // 3840×2160 the window is 768×720.
    int width = Math.max(512, Math.round(screen.width / 5f));
    int height = Math.max(512, Math.round(screen.height / 3f));
    assertEquals(new Dimension(width, height), frame.getSize());
    assertEquals((screen.width - width) / 2, frame.getX());
    assertEquals((screen.height - height) / 2, frame.getY());

    // The window shows the report with both probes run, so the same object is built here; memory
    // is masked because it differs between the two reports.
    NorneNor expected = new NorneNor();
    new NorneNorJOGL(expected);
    new NorneNorJava3D(expected);
    JTextArea text = textArea(frame);
    // Components are read and clicked on the event thread; doClick runs the listeners at once, so
    // each assertion sees the updated text and a caret put back at the start.
    EventQueue.invokeAndWait(() -> {
      assertEquals(ReportTest.maskMemory(expected.getProbeConciseString()), ReportTest.maskMemory(text.getText()));
      assertEquals(0, text.getCaretPosition());
      frame.getJMenuBar().getMenu(0).getItem(1).doClick();
      assertTrue(text.getText().startsWith("System Properties...\n"));
      assertEquals(0, text.getCaretPosition());
      frame.getJMenuBar().getMenu(0).getItem(0).doClick();
      assertTrue(text.getText().startsWith("Operating System...\n"));
    });
  }

  @Test
  public void secondProgramShowsEmptyNimbusWindow() throws Exception {
    NorneNor_JFrame.main(new String[0]);
    NorneNor_JFrame frame = shownFrame();
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertEquals("", textArea(frame).getText());
  }

  /** Run in a JVM of its own: shows the second program's window, then Exit or closes it. Only
   *  System.exit ends it before the sleep does. */
  public static class ExitMain {
    public static void main(String[] args) throws Exception {
      NorneNor_JFrame.main(args);
      NorneNor_JFrame frame = shownFrame();
      EventQueue.invokeAndWait(() -> {
        if (args[0].equals("menu")) {
          frame.getJMenuBar().getMenu(0).getItem(3).doClick();
        } else {
          frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        }
      });
      Thread.sleep(300_000);
    }
  }

  @Test
  public void exitItemAndClosingTheWindowEndTheProgram() throws Exception {
    String java = System.getProperty("java.home") + "/bin/java";
    for (String how : new String[] {"menu", "close"}) {
      // A separate JVM is needed because the program ends through System.exit, which would
      // otherwise stop the test run.
      Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
          ExitMain.class.getName(), how).inheritIO().start();
      // The 60-second wait is far below the child's 300-second sleep, so a child that did not exit
      // is counted as not ended and killed.
      boolean ended = p.waitFor(60, TimeUnit.SECONDS);
      if (!ended) p.destroyForcibly();
      assertTrue(ended, how);
      assertEquals(0, p.exitValue(), how);
    }
  }
}
