/*
 * Shows a probe's reports in a read-only, scrollable text area, with a menu to switch between the
 * concise and verbose views or to exit. The probe is supplied at construction and asked for fresh
 * text each time a view is chosen, so figures such as memory reflect the moment of the click. This
 * class's own main builds a probe without the JOGL and Java3D steps, so the OpenGL section there
 * reads "not detected" and the area stays empty until a menu item is picked.
 */
package nornenor;

public class NorneNor_JFrame extends javax.swing.JFrame {
  /**
   * Set once by the constructor; the menu handlers and displaySystemString dereference it, so it
   * must be non-null.
   */
  NorneNor morpheusEProbe = null;
  
  /**
   * Creates new form NorneNor_JFrame
   * @param mep the probe supplying the displayed text
   */
  public NorneNor_JFrame(NorneNor mep) {
    initComponents();
    this.morpheusEProbe = mep;
  }
  
  public void displaySystemString() {
    jTextArea1.setText(morpheusEProbe.getProbeConciseString());
    // Moving the caret to the start scrolls the view back to the top after the text is replaced.
    jTextArea1.setCaretPosition(0);
  }
  
  /**
   * This method is called from within the constructor to initialize the form.
   */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    jScrollPane_Output = new javax.swing.JScrollPane();
    jTextArea1 = new javax.swing.JTextArea();
    jMenuBar_Main = new javax.swing.JMenuBar();
    jMenu_Java = new javax.swing.JMenu();
    jMenuItem_Concise = new javax.swing.JMenuItem();
    jMenuItem_Verbose = new javax.swing.JMenuItem();
    jSeparator1 = new javax.swing.JPopupMenu.Separator();
    jMenuItem_Exit = new javax.swing.JMenuItem();

    // Closing the window ends the whole JVM, the same as the Exit item.
    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
    setTitle("Java Environment Probe (c) 2016 Jordan Q. Sample");

    jTextArea1.setEditable(false);
    jTextArea1.setBackground(new java.awt.Color(176, 196, 222));
    jTextArea1.setColumns(20);
    // A monospaced face keeps the padded labels and four-column memory figures aligned.
    jTextArea1.setFont(new java.awt.Font("Monospaced", java.awt.Font.BOLD, 13)); // NOI18N
    jTextArea1.setRows(5);
    // The reports indent their label lines with tabs, so a tab size of two keeps that indent
    // narrow.
    jTextArea1.setTabSize(2);
    jScrollPane_Output.setViewportView(jTextArea1);

    getContentPane().add(jScrollPane_Output, java.awt.BorderLayout.CENTER);

    jMenu_Java.setMnemonic('j');
    jMenu_Java.setText("Java Environment");

    jMenuItem_Concise.setMnemonic('c');
    jMenuItem_Concise.setText("Concise");
    jMenuItem_Concise.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jMenuItem_ConciseActionPerformed(evt);
      }
    });
    jMenu_Java.add(jMenuItem_Concise);

    jMenuItem_Verbose.setMnemonic('v');
    jMenuItem_Verbose.setText("Verbose");
    jMenuItem_Verbose.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jMenuItem_VerboseActionPerformed(evt);
      }
    });
    jMenu_Java.add(jMenuItem_Verbose);
    jMenu_Java.add(jSeparator1);

    jMenuItem_Exit.setMnemonic('x');
    jMenuItem_Exit.setText("Exit");
    jMenuItem_Exit.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jMenuItem_ExitActionPerformed(evt);
      }
    });
    jMenu_Java.add(jMenuItem_Exit);

    jMenuBar_Main.add(jMenu_Java);

    setJMenuBar(jMenuBar_Main);

    // pack sizes the frame from the five-row, twenty-column text area; a caller may override this
    // with setSize afterwards.
    pack();
  }// </editor-fold>//GEN-END:initComponents

  private void jMenuItem_ConciseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_ConciseActionPerformed
    // Same steps as displaySystemString, run when Concise is chosen.
    jTextArea1.setText(morpheusEProbe.getProbeConciseString());
    jTextArea1.setCaretPosition(0);
  }//GEN-LAST:event_jMenuItem_ConciseActionPerformed

  private void jMenuItem_VerboseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_VerboseActionPerformed
    // Rebuilds the verbose report on each click, so it lists the properties as they are at that
    // moment.
    jTextArea1.setText(morpheusEProbe.getProbeVerboseString());
    jTextArea1.setCaretPosition(0);
  }//GEN-LAST:event_jMenuItem_VerboseActionPerformed

  private void jMenuItem_ExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_ExitActionPerformed
    System.exit( 0);
  }//GEN-LAST:event_jMenuItem_ExitActionPerformed

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    /* Set the Nimbus look and feel */
    //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
    /* If Nimbus is not available, stay with the default look and feel.
     */
    try {
      // Picks Nimbus only if it is installed; otherwise the loop ends without a change and the
      // default look stays.
      for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
        if ("Nimbus".equals(info.getName())) {
          javax.swing.UIManager.setLookAndFeel(info.getClassName());
          break;
        }
      }
    } catch (ClassNotFoundException ex) {
      // Any failure to switch the look is logged at SEVERE, and startup continues with the default
      // look.
      java.util.logging.Logger.getLogger(NorneNor_JFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (InstantiationException ex) {
      java.util.logging.Logger.getLogger(NorneNor_JFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (IllegalAccessException ex) {
      java.util.logging.Logger.getLogger(NorneNor_JFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (javax.swing.UnsupportedLookAndFeelException ex) {
      java.util.logging.Logger.getLogger(NorneNor_JFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    //</editor-fold>

    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
        // Built on the event thread through invokeLater, as Swing components should be.
        new NorneNor_JFrame(new NorneNor()).setVisible(true);
      }
    });
  }

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JMenuBar jMenuBar_Main;
  private javax.swing.JMenuItem jMenuItem_Concise;
  private javax.swing.JMenuItem jMenuItem_Exit;
  private javax.swing.JMenuItem jMenuItem_Verbose;
  private javax.swing.JMenu jMenu_Java;
  private javax.swing.JScrollPane jScrollPane_Output;
  private javax.swing.JPopupMenu.Separator jSeparator1;
  private javax.swing.JTextArea jTextArea1;
  // End of variables declaration//GEN-END:variables
}
