/*
 * Callback used by ChatPresenter whose behavior is picked by kind. Kind 0 takes an incoming
 * ChatMessage, adds it to the shown set, raises lastTimestamp and republishes. Every other kind
 * takes a subscription Message and posts SHOW_PROGRESS true.
 */
package app.topup;

import chat.ChatMessage;

import app.rx.disposables.Message;

import functions.Callback;

import viewstate.FilterKind;

public final class DispatchConsumer implements Callback {
    public final int kind;
    public final ChatPresenter target;

    public DispatchConsumer(ChatPresenter chatPresenter, int kind) {
        this.kind = kind;
        this.target = chatPresenter;
    }

    @Override
    public final void accept(Object v) {
        switch (this.kind) {
            case 0:
                ChatPresenter chatPresenter = this.target;
                ChatMessage message = (ChatMessage) v;
                chatPresenter.messages.add(message);
                // Math.max keeps an older message arriving late from lowering the read mark.
                chatPresenter.lastTimestamp = Math.max(chatPresenter.lastTimestamp, message.get(1).longValue());
                chatPresenter.publishMessages();
                break;
            default:
                FilterKind stateKey = FilterKind.SHOW_PROGRESS;
                Boolean showProgress = Boolean.TRUE;
                Message disposable = (Message) v;
                {
                    this.target.postState(stateKey, showProgress);
                    break;
                }
        }
    }
}
