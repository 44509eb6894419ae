/*
 * Builds the probe, lets the JOGL and Java3D detectors fill it before the frame reads it, then
 * centres the frame at a fifth of screen width and a third of height, each at least 512 pixels,
 * and shows the concise report.
 */
package nornenor;

import java.awt.Dimension;
import java.awt.Toolkit;

public class NorneNor_startup {
  /**
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        NorneNor mep = new NorneNor();
        new NorneNorJOGL(mep);
        new NorneNorJava3D(mep);
        NorneNor_JFrame mainFrame = new NorneNor_JFrame(mep);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        double incX=5,incY=3;
        final int minSize=512;
        // On a 1920x1080 screen, 384 and 360 both rise to 512, which places the frame at (704,
        // 284).
        int deltaX = (int) Math.max(minSize,Math.round(screenSize.width/incX));
        int deltaY = (int) Math.max(minSize,Math.round(screenSize.height/incY));
        mainFrame.setLocation((screenSize.width-deltaX)/2,(screenSize.height-deltaY)/2);
        mainFrame.setSize(deltaX,deltaY);
        mainFrame.setVisible(true);
        mainFrame.displaySystemString();
      }
    });
  }
}
