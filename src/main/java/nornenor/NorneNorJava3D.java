package nornenor;

public class NorneNorJava3D {

  NorneNorJava3D(NorneNor mep) {
    try{
      // If the j3d.version key is missing, the report shows "null" instead of the default.
      String java3DString = (String) javax.media.j3d.VirtualUniverse.getProperties().get("j3d.version");
      mep.setJava3DVersion(java3DString+"\n");
    }
    catch(Error e) { /* Java3D not available; keep the default text */ }
    
  }
  
}
