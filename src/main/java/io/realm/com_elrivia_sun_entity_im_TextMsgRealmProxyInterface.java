/*
 * Declares a getter and setter pair for each of the 27 persisted fields of the message model. Each
 * is named realmGet$ or realmSet$ plus the field name exactly as spelled in the model. The boxed
 * Long fields can hold null; the boolean and int fields cannot.
 */
package io.realm;

/**
 * The proxy interface that Realm's annotation processor writes for the model
 * com.elrivia.sun.entity.im.TextMsg. No Realm processor or bytecode enhancer runs in this build,
 * so it is kept by hand: the accessors TextMsg implements and reads its fields through.
 */
public interface com_elrivia_sun_entity_im_TextMsgRealmProxyInterface {
    /**
     * The list type is raw, so its element type is not checked here.
     */
    RealmList realmGet$attachment();
    void realmSet$attachment(RealmList attachment);
    String realmGet$body();
    void realmSet$body(String body);
    String realmGet$direction();
    void realmSet$direction(String direction);
    Long realmGet$duration();
    void realmSet$duration(Long duration);
    boolean realmGet$finished();
    void realmSet$finished(boolean finished);
    String realmGet$from();
    void realmSet$from(String from);
    int realmGet$fromPage();
    void realmSet$fromPage(int fromPage);
    boolean realmGet$haveListen();
    void realmSet$haveListen(boolean haveListen);
    boolean realmGet$haveRead();
    void realmSet$haveRead(boolean haveRead);
    /**
     * Boxed, so an id never set reads as null rather than 0.
     */
    Long realmGet$id();
    void realmSet$id(Long id);
    int realmGet$imageHeight();
    void realmSet$imageHeight(int imageHeight);
    int realmGet$imageWidth();
    void realmSet$imageWidth(int imageWidth);
    boolean realmGet$isAnonymity();
    void realmSet$isAnonymity(boolean isAnonymity);
    String realmGet$messageStatus();
    void realmSet$messageStatus(String messageStatus);
    String realmGet$msgId();
    void realmSet$msgId(String msgId);
    boolean realmGet$multipleSelection();
    void realmSet$multipleSelection(boolean multipleSelection);
    String realmGet$nickName();
    void realmSet$nickName(String nickName);
    /**
     * The underscore in order_id is part of the field name, so the accessor keeps it; renaming the
     * model field means renaming both methods.
     */
    String realmGet$order_id();
    void realmSet$order_id(String order_id);
    String realmGet$pushContent();
    void realmSet$pushContent(String pushContent);
    String realmGet$sessionId();
    void realmSet$sessionId(String sessionId);
    String realmGet$sessionType();
    void realmSet$sessionType(String sessionType);
    Long realmGet$time();
    void realmSet$time(Long time);
    String realmGet$to();
    void realmSet$to(String to);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$userData();
    void realmSet$userData(String userData);
    boolean realmGet$userSelected();
    void realmSet$userSelected(boolean userSelected);
    int realmGet$version();
    void realmSet$version(int version);
}
