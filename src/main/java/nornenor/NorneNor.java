/*
 * Collects operating-system, Java runtime, memory and OpenGL details into multi-line text reports
 * for display. Each report is rebuilt on every call from System properties and Runtime memory
 * figures, so repeated calls show current values. The OpenGL, JOGL and Java3D lines come from
 * fields that keep their "not detected" text until the setters are called, so callers must set
 * them before asking for a report. Every section is a header, a dashed underline from
 * addUnderline, then tab-indented label lines.
 */
package nornenor;

import java.util.Enumeration;
import java.util.Properties;

public class NorneNor {

  private final String systemHeaderString      = "System Properties...\n";
  private final String osHeaderString          = "Operating System...\n";
  private String osNameString                  = "";
  private String osVersionString               = "";
  private String osArchitectureString          = "";
  private final String javaHeaderString        = "Java...\n";
  private String javaRunTimeString             = "";
  private String javaVersionString             = "";
  private final String openglHeaderString      = "OpenGL...\n";
  /**
   * Defaults and setter values must end in a newline, because addOpenGLString appends these fields
   * without adding one.
   */
  private String openglVersionString           = "not detected\n";
  private String joglVersionString             = "not detected\n";
  private String java3dVersionString           = "not detected\n";
  private final String memoryHeaderString      = "Memory[MB]...\n";

  private String memUsedString                 = "";
  private String memTotalString                = "";
  private String memFreeString                 = "";
  private String memMaxString                  = "";

  private String addUnderline(String str) {
    // Builds a line of dashes one character shorter than the given
    // header (which ends in a newline), followed by a newline
    
    int ii = str.length()-1;
    String resizedStr = "";
    String ulChar = "-";
    // For "Java...\n" (length 8), ii is 7, which gives seven dashes and a newline under the seven
    // visible characters; a header of two characters or fewer yields an empty string.
    if ( ii > 1 ) {
      for (int i=0;i<ii;i++) {
        resizedStr += ulChar;
      }
      if ( ii>0 ) resizedStr += "\n";
    }
    return resizedStr;
  }
  
  public String getProbeConciseString() {
    // Return a concise representation of relevant system settings
    // e.g., memory settings, Java version, OS version, 
    // OpenGL version.
    String txt = osHeaderString;
    txt += addUnderline(osHeaderString);
    // System.getProperty returns null for an absent key, and string concatenation prints that as
    // "null".
    txt += "\t        Name: "+System.getProperty("os.name")+"\n";
    txt += "\t     Version: "+System.getProperty("os.version") + "\n";
    txt += "\tArchitecture: "+System.getProperty("os.arch")+"\n";
    txt += "\n"+javaHeaderString;
    txt += addUnderline(javaHeaderString);
    txt += "\t    VM name: "+System.getProperty("java.vm.name")+"\n";
    txt += "\t VM version: "+System.getProperty("java.vm.version")+"\n";
    txt += "\t   RTE name: "+System.getProperty("java.runtime.name")+"\n";
    txt += "\tRTE version: "+System.getProperty("java.runtime.version")+"\n";
    
    txt += "\n"+addMemString();
    txt += "\n"+addOpenGLString();
    return txt;
  }

  public String getProbeVerboseString() {
    // Return a verbose representation of the system settings:
    // all system properties, memory settings and OpenGL versions.
    
    String txt = systemHeaderString;
    txt += addUnderline(systemHeaderString);
     
    Properties p = System.getProperties();
    // Keys come in the Hashtable's own enumeration order, not sorted; the casts expect every key
    // and value to be a String.
    for (Enumeration e = p.keys(); e.hasMoreElements(); ) {
      String key = (String)e.nextElement();
      String value = (String)p.get(key);
      txt += "\t"+key+": "+value+"\n";
    }
    
    txt += "\n"+addMemString();
    txt += "\n"+addOpenGLString();
    return txt;
  }
  
  private String addOpenGLString() {
    // Add OpenGL keys..
    String resultStr = openglHeaderString;
    resultStr += addUnderline(openglHeaderString);
    resultStr += "\tOpenGL: "+openglVersionString;
    resultStr += "\t  JOGL: ";
          resultStr += joglVersionString;
    resultStr += "\tJava3D: ";
          resultStr += java3dVersionString;
    return resultStr;
  }

  private String addMemString() {
    // in MegaBytes units
    int mByte = 1024*1024;

    Runtime run = Runtime.getRuntime();
    String resultStr = memoryHeaderString;
    resultStr += addUnderline(memoryHeaderString);
    // Used is derived as total minus free. Integer division truncates, so 268435456 bytes prints
    // as 256 and anything under one megabyte prints 0; %1$4d right-aligns to four columns, e.g. "
    // 256".
    resultStr += "\t Used: "+(String.format("%1$4d",(run.totalMemory()-run.freeMemory())/mByte))+"\n";
    resultStr += "\t Free: "+(String.format("%1$4d",(run.freeMemory())/mByte))+"\n";
    resultStr += "\tTotal: "+(String.format("%1$4d",(run.totalMemory())/mByte))+"\n";
    resultStr += "\t  Max: "+(String.format("%1$4d",(run.maxMemory())/mByte))+"\n";
    return resultStr;
  }
  
  /**
   * Replaces the text shown after the OpenGL label; pass a string ending in a newline, as the JOGL
   * probe does.
   */
  public void setOpenGLVersion(String versionString) {
    this.openglVersionString = versionString;
  }

  public void setJOGLVersion(String versionString) {
    this.joglVersionString = versionString;
  }

  public void setJava3DVersion(String versionString) {
    this.java3dVersionString = versionString;
  }
}
