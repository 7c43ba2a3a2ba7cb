package top.dorlatec.edgefix.common.network;

/**
 * Subscriber of the legacy BaseModel chains; same contract as ApiSubscribers (onFail(NetError),
 * login interception), under the name those presenters use.
 */
public abstract class ApiSubscriber<T> extends ApiSubscribers<T> {
}
