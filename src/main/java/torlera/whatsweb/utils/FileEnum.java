/*
 * Five file category constants; their declaration order fixes ordinals 0 to 4.
 */
package torlera.whatsweb.utils;

public enum FileEnum {
    IMAGE, VIDEO, VOICE_NOTES, AUDIO, DOCUMENTS
}
