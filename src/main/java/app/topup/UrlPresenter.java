/*
 * Shows web content. Action ordinal 0 closes the screen. Ordinal 1 takes a URL payload and reads
 * its externalBrowser query parameter to choose between opening the URL externally and loading it
 * as a WebPage in-app. createView hides the web toolbar.
 */
package app.topup;

import actions.UrlAction;
import actions.UrlActionType;

import base.Action;
import base.ViewHost;

import core.AppContext;

import presentation.BasePresenter;

import screens.ScreenView;

import urls.UrlParamsParser;

import utils.StringUtils;

import viewstate.SortKind;

import web.WebBinding;
import web.WebPage;

import webview.WebScreenView;

import java.util.Objects;

public final class UrlPresenter extends BasePresenter {
    public UrlPresenter(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void inject() {
        getComponent().appModule.getClass();
    }

    @Override
    public final void handleAction(Action action) {
        Action event = (UrlAction) action;
        int ordinal = ((UrlActionType) event.type).ordinal();
        if (ordinal == 0) {
            finish();
            return;
        }
        if (ordinal == 1) {
            String url = (String) event.payload;
            SortKind postUrl = SortKind.POST_URL;
            try {
                // If query parsing throws, the catch logs the error and falls back to in-app
                // loading.
                String externalBrowser = (String) UrlParamsParser.parseQuery(url).get("externalBrowser");
                // The match ignores case: externalBrowser=TRUE opens externally, while yes or a
                // missing parameter stays in-app.
                if (StringUtils.hasText(externalBrowser) && Objects.equals(externalBrowser.toLowerCase(), "true")) {
                    postState(SortKind.OPEN_URL_EXTERNAL, url);
                } else {
                    postState(postUrl, new WebPage(url));
                }
            } catch (Exception e) {
                logger.logError("Error on handle url from platform.", e);
                postState(postUrl, new WebPage(url));
            }
        }
    }

    @Override
    public final ScreenView createView(ViewHost viewHost) {
        ScreenView view = new WebScreenView(viewHost, 5);
        ((WebBinding) view.binding).toolbar.setVisible(false);
        return view;
    }
}
