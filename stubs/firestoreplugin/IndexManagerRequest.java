// Stand-in for the Firestore plugin's index manager request.
package firestoreplugin;

public enum IndexManagerRequest { ENABLE_INDEX_AUTO_CREATION, DISABLE_INDEX_AUTO_CREATION, DELETE_ALL_INDEXES }
