/*
 * Category keys; each row stores its key's name, e.g. FileKey.IMAGES.toString() gives "IMAGES".
 */
package torlera.whatsweb.utils;

public enum FileKey {
    IMAGES,
    VIDEOS,
    DOCUMENTS,
    PROFILE_PHOTO,
    AUDIO,
    WALLPAPER,
    ANIMATED_GIF,
    VOICE_NOTES,
}
