package share.wechat.event

/** Posted on the EventBus when a share to WeChat comes back successfully. */
class WxShareBackEvent
