package top.dorlatec.edgefix.common.protocol.home.recommend;

/**
 * Kind of a voice-aside media file, sent by constant name.
 */
public enum MediaTypeEnum {
    VIDEO,
    AUDIO,
    IMAGE
}
