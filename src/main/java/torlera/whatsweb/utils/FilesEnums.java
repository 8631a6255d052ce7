/*
 * The same five constants as FileEnum, in the same order, as a separate type.
 */
package torlera.whatsweb.utils;

public enum FilesEnums {
    IMAGE, VIDEO, VOICE_NOTES, AUDIO, DOCUMENTS
}
