/*
 * Fills the probe's OpenGL and JOGL lines from JOGL, skipping empty results; any Error, such as a
 * missing library class, leaves the remaining defaults as they are.
 */
package nornenor;

public class NorneNorJOGL {
  NorneNorJOGL(NorneNor mep) {
    try{
      com.jogamp.opengl.GLProfile.getDefault();
      String jOGLString =  com.jogamp.opengl.GLProfile.getMaxProgrammable(true).getName();
      if ( jOGLString.length()>0 ) {
        mep.setOpenGLVersion(jOGLString+"\n");
      }
      jOGLString = com.jogamp.opengl.JoglVersion.getInstance().getImplementationVersion();
      if ( jOGLString.length()>0 ) {
        mep.setJOGLVersion(jOGLString+"\n");
      }
    }
    catch(Error e) { /* JOGL not available; keep the default text */ }
  }  
}
