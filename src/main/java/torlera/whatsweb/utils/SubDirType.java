package torlera.whatsweb.utils;

/**
 * The two tabs of a cleaner category. FilePagerAdapter passes their names as strings, so they are
 * compared through toString().
 */
public enum SubDirType {
    RECEIVED, SENT
}
