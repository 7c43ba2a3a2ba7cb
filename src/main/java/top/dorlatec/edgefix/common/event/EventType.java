/*
 * Six named constants; the comma before the semicolon is legal Java.
 */
package top.dorlatec.edgefix.common.event;

public enum EventType {

    createConversation, deleteConversation, draft, updateUnReadCnt, clearChatView,
    addFriend,;
}
