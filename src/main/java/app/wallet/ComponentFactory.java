/*
 * Defers building screens, presenters, events and a few computed values until get() is called.
 * caseIndex picks one branch, which casts source and extra to that branch's types and builds from
 * them. Several branches also write their result back into source, as a listener, a screen or a
 * selection, so later reads of those fields see the new object. get() runs the branch again on
 * each call, so constructing branches return a new object every time.
 */
package app.wallet;

import app.account.ProfilePresenter;
import app.chat.events.ChatEvent;
import app.contact.ContactPresenter;
import app.navigation.TransitionType;
import app.context.AppContext;
import app.data.CancelReason;
import app.details.DetailsScreen;
import app.detailsdata.DetailsData;
import app.dispatch3.CallbackDispatcher;
import app.driver.details.CreditPresenter;
import app.driver.details.UserInfoPresenter;
import app.account.UserInfo;
import app.driver.details.EventScreen;
import app.driver.details.WalletTopUpPresenter;
import app.payment.ChatEventSource;
import app.events4.OrderDetailsAction;
import app.events4.OrderDetailsEvent;
import app.ui.factory.ContextHolder;
import app.format.Formatter;
import app.handlers.ActionDispatcher;
import app.history.HistoryPresenter;
import app.items.ItemPresenter;
import app.lists.ListViewModel;
import images.ImageSource;
import app.messages.MessageItem;
import app.model.CreditData;
import app.model.LegalText;
import app.model.OfferData;
import app.model.OfferDetails;
import app.model.TripViewData;
import app.orders.OrderStore;
import app.post.PostPayload;
import app.posting.PostDecorator;
import app.presenters.Presenter;
import app.profile.ProfileData;
import app.profileui.ProfileViewModel;
import app.ride.RideContext;
import app.ride.state.TripView;
import app.ride.state.TripViewModel;
import app.routeoptions.RouteOption;
import app.routes.RouteBinding;
import app.routes.RouteSource;
import app.routeviews.RouteOptionScreen;
import app.selection.ScreenSelection;
import app.settings.SettingsPresenter;
import app.settings.SettingsViewModel;
import app.state2.ImageAction;
import app.state2.UrlAction;
import app.strings.StringSource;
import app.styles.ScreenStyle;
import app.ui.bindings.IconSet;
import app.ui.buttons.IconButton;
import app.events.Action;
import app.mvi.ViewHost;
import app.ui.fields.TextInput;
import app.ui.images.PlaceholderImage;
import app.web.PagesScreen;
import app.web.PostScreen;
import app.webactions.WebAction;
import app.work2.BaseScreen;
import app.work2.ContentScreen;
import app.work2.ItemScreen;
import app.work2.LegalScreen;
import app.work2.OfferScreen;
import app.work2.PayoutScreen;
import app.work2.RouteScreen;
import app.work2.ScreenDecorator;
import app.work2.SectionType;
import app.work4.OrderData;
import app.work4.OrderListener;
import app.work4.OrderState;
import app.ui.presenter.ScreenPresenter;

import java.util.ArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

public final
class ComponentFactory
    implements Supplier
{
    /**
     * Picks the branch in get(). Indexes 0 to 22 are listed cases; any other value, negative
     * included, builds a TripViewModel.
     */
    public final int    caseIndex;
    /**
     * Both inputs are untyped and cast separately in each branch. A type mismatch shows up only
     * when get() runs, as a ClassCastException.
     */
    public final Object source;
    public final Object extra;

    public
    ComponentFactory(
        final int    caseIndex,
        final Object source,
        final Object optionalArg1 )
    {
        this.caseIndex = caseIndex;
        this.source    = source;
        this.extra     = optionalArg1;
    }

    @Override
    public final
    Object
    get()
    {
        switch ( caseIndex )
        {
            case 0:
                {
                    // Asks the AppComponent's string source to resolve the chat event's label
                    // together with its payload formatted by Formatter.
                    final StringSource stringSource = ( ( AppComponent )source )
                        .stringSource();
                    final ChatEvent chatEvent = ( ChatEvent )extra;
                    return stringSource.resolve
                    (
                        chatEvent.label,
                        Formatter.format( chatEvent.payload )
                    );
                }
                
            // Returns a boxed Boolean that says whether the message's current text equals extra. A
            // null extra gives false; a null text throws.
            case 1: return ( ( String )( ( MessageItem )source ).textSupplier.get() ).
                    equals( ( String )extra );
            case 2:
                {
                    final ItemScreen itemScreen = ( ItemScreen )source;
                    final ViewHost host = ( ViewHost )extra;
                    return new ItemPresenter( host, itemScreen );
                }
                    
            case 3: 
                {
                    final ViewHost host = ( ViewHost )extra;
                    // Builds a settings presenter and fills its model before returning it: a
                    // left-arrow back icon, a title and subtitle from the ride context's texts,
                    // and an ActionDispatcher as the handler for the model's actions.
                    final Presenter presenter = new SettingsPresenter( host );
                    final SettingsViewModel model = ( SettingsViewModel )presenter.model;
                    model.backButton.setIcon( presenter.icons.get( "ARROW_LEFT" ) );
                    final RideContext rideContext = presenter.context;
                    final String title = rideContext.texts().screenTitle();
                    model.title.setValue( title );
                    final String subtitle = rideContext.texts().settingsSubtitle();
                    model.subtitle.setValue( subtitle );
                    final ActionDispatcher dispatcher = new ActionDispatcher( 9 );
                    model.actions.setHandler( dispatcher );
                    return presenter;
                }
            case 4: 
                {
                    final ViewHost host = ( ViewHost )extra;
                    // Follows the same steps as case 3, except that the back button is hidden and
                    // actions go to a CallbackDispatcher that holds this same presenter.
                    final Presenter presenter = new ContactPresenter( host, 2 );
                    final ListViewModel model = ( ListViewModel )presenter.model;
                    model.backButton.setVisible( false );
                    final RideContext rideContext = presenter.context;
                    final String title = rideContext.texts().screenTitle();
                    model.title.setValue( title );
                    final String subtitle = rideContext.texts().contactSubtitle();
                    model.subtitle.setValue( subtitle );
                    final CallbackDispatcher dispatcher = new CallbackDispatcher
                        ( presenter, 21 );
                    model.actions.setHandler( dispatcher );
                    return presenter;
                }
                
            case 5:
                {
                    final BaseScreen parent = ( CreditPresenter )source;
                    final ViewHost host = ( ViewHost )extra;
                    // Fills the whole profile form first. The first-name and last-name inputs get
                    // the same hint text, the email input also gets a description, and the avatar
                    // starts with a placeholder icon.
                    final ProfilePresenter presenter = new ProfilePresenter( host );
                    final ProfileData texts = presenter.context.texts();
                    final ProfileViewModel model = ( ProfileViewModel )presenter.model;
                    final IconButton backButton = model.backButton;
                    final IconSet icons = presenter.icons;
                    backButton.setIcon( icons.get( "ARROW_LEFT" ) );
                    model.backButton.setDescription( texts.backDescription() );
                    model.title.setValue( texts.profileTitle() );
                    final String firstNameHint = texts.nameHint();
                    final TextInput firstNameInput = model.firstNameInput;
                    firstNameInput.setLabel( firstNameHint );
                    firstNameInput.setInputType( 4 );
                    final String lastNameHint = texts.nameHint();
                    final TextInput lastNameInput = model.lastNameInput;
                    lastNameInput.setLabel( lastNameHint );
                    lastNameInput.setInputType( 4 );
                    final String passwordHint = texts.passwordHint();
                    final TextInput passwordInput = model.passwordInput;
                    passwordInput.setLabel( passwordHint );
                    passwordInput.setInputType( 129 );
                    final String emailHint = texts.emailHint();
                    final TextInput emailInput = model.emailInput;
                    emailInput.setLabel( emailHint );
                    emailInput.setDescription( texts.emailDescription() );
                    emailInput.setInputType( 16 );
                    model.saveButton.setValue( texts.saveLabel() );
                    model.header.setValue( texts.screenTitle() );
                    final PlaceholderImage photoIcon = icons.get( "AVATAR_PLACEHOLDER" );
                    model.avatar.image.set( photoIcon );
                    // prefilled is set before the account's display name becomes the label of the
                    // last input and before attach.
                    presenter.prefilled = true;
                    final String displayName = presenter.account().displayName();
                    final TextInput nameInput = model.nameInput;
                    nameInput.setLabel( displayName );
                    nameInput.setInputType( 257 );
                    // Attaching to the CreditPresenter source is the last step, after every model
                    // field has been set.
                    presenter.attach( parent );
                    return presenter;
                }
                
            case 6: return new OrderDetailsEvent ( ( OrderDetailsAction )
                source, ( CancelReason )extra );
            case 7:
                {
                    final OrderState state = ( OrderState )source;
                    final AppContext store      = state.store;
                    final OfferDetails offer  = ( OfferDetails )extra;
                    // Stores the new listener in state.listener and returns that same object, so
                    // each call replaces the listener an earlier call left there.
                    return state.listener = new OrderListener( state, store,
                        offer );
                }
                
            case 8:
                {
                    final ScreenPresenter screenPresenter = ( ScreenPresenter )source;
                    final AppContext store = screenPresenter.host.store;
                    final OrderStore orderStore = screenPresenter.orderStore;
                    // The new payout screen is written into screenPresenter.screen. It takes its
                    // mode from the presenter's owner, then the style passed as extra. The value
                    // returned is that stored field.
                    final PayoutScreen screen = new PayoutScreen( store, orderStore );
                    screenPresenter.screen = screen;
                    screen.mode = screenPresenter.owner.mode;
                    screen.applyStyle( ( ScreenStyle )extra );
                    return screenPresenter.screen;
                }
                
            case 9: 
                {
                    final OrderData orderData = ( OrderData )source;
                    final RouteSource routeSource = orderData.routeSource;
                    final AppContext store = orderData.host.store;
                    // Follows the same steps as case 8, but builds the screen from the order's
                    // route source and uses the order's own mode.
                    final PayoutScreen screen = new PayoutScreen( store, routeSource );
                    orderData.screen = screen;
                    screen.mode = orderData.mode;
                    screen.applyStyle( ( ScreenStyle )extra );
                    return orderData.screen;
                }
                
            case 10:
                {
                    // Cases 10 to 21, apart from 13 and 14, take the store from a ContextHolder
                    // source and pass extra into the new screen or presenter. Cases 10, 11, 16,
                    // 18, 19 and 20 slide left-to-right; the others slide to the bottom.
                    final SectionType sectionType = SectionType.LEGAL;
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final LegalText legalText = ( LegalText )extra;
                    final BaseScreen screen = new LegalScreen( store, sectionType, legalText );
                    screen.transition = TransitionType.LEFT_TO_RIGHT;
                    return screen;
                }
                
            case 11:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final OfferData offer = ( OfferData )extra;
                    final BaseScreen screen = new OfferScreen( store, offer );
                    screen.transition = TransitionType.LEFT_TO_RIGHT;
                    return screen;
                }
                
            case 12:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    // Cases 12 and 20 both build a ContentScreen but differ in mode (0 here, 1
                    // there), decorator and argument key. This one carries an image source; case
                    // 20 carries a URL string.
                    final BaseScreen screen = new ContentScreen( store, 0 );
                    screen.decorator = new ScreenDecorator( 8 );
                    screen.putArgument( ImageAction.SHOW_IMAGE, ( ImageSource )extra );
                    screen.transition = TransitionType.TO_BOTTOM;
                    return screen;
                }
                
            case 13:
                {
                    final RouteBinding binding = ( RouteBinding )source;
                    // The store comes from the binding's RouteScreen instead of a ContextHolder.
                    // The binding then records the option and its new screen as the current
                    // selection.
                    final BaseScreen routeScreen = ( RouteScreen )binding.screen;
                    final RouteOption option = ( RouteOption )extra;
                    final AppContext store = routeScreen.store;
                    final BaseScreen screen = new RouteOptionScreen( store, option );
                    screen.transition = TransitionType.TO_BOTTOM;
                    binding.selection = new ScreenSelection( option, screen );
                    return screen;
                }
                
            case 14:
                {
                    final HistoryPresenter presenter = ( HistoryPresenter )source;
                    // Formats the integer from extra with the context's formatter and places the
                    // result in the history count label text.
                    return presenter.texts().countLabel
                        ( presenter.context.formatter().format( ( Integer )extra ) );
                }
                
            case 15:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final BaseScreen screen = new PostScreen( store );
                    screen.decorator = new PostDecorator( 27 );
                    screen.putArgument( WebAction.POST_URL, ( PostPayload )extra );
                    screen.transition = TransitionType.TO_BOTTOM;
                    return screen;
                }
                
            case 16:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final ArrayList pages = ( ArrayList )extra;
                    final BaseScreen screen = new PagesScreen( store, pages );
                    screen.transition = TransitionType.LEFT_TO_RIGHT;
                    return screen;
                }
                
            case 17:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final ChatEventSource thread = ( ChatEventSource )extra;
                    final BaseScreen screen = new WalletTopUpPresenter( store, thread );
                    screen.transition = TransitionType.TO_BOTTOM;
                    return screen;
                }
                
            case 18:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final DetailsData details = ( DetailsData )extra;
                    final BaseScreen screen = new DetailsScreen( store, details );
                    screen.transition = TransitionType.LEFT_TO_RIGHT;
                    return screen;
                }
                
            case 19:
                {
                    final TransitionType transition = TransitionType.LEFT_TO_RIGHT;
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final UserInfo credit = ( UserInfo )extra;
                    // Here the transition goes into the constructor instead of being set on the
                    // result afterwards.
                    return new UserInfoPresenter( store, credit
                        , true, true, false, 
                        transition, false);
                }
                
            case 20:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final BaseScreen screen = new ContentScreen( store, 1 );
                    screen.decorator = new ScreenDecorator( 10 );
                    screen.putArgument( UrlAction.OPEN_URL, ( String )extra );
                    screen.transition = TransitionType.LEFT_TO_RIGHT;
                    return screen;
                }
                
            case 21:
                {
                    final AppContext store = ( ( ContextHolder )source ).store;
                    final ChatEvent event = ( ChatEvent )extra;
                    final BaseScreen screen = new EventScreen( store, event );
                    screen.transition = TransitionType.TO_BOTTOM;
                    return screen;
                }
                
            case 22:
                {
                    final Function function = ( Function )source;
                    final CancelReason input = ( CancelReason )extra;
                    // Delegates to the function held in source; a result that is not an Action
                    // fails at the cast.
                    return ( Action )function.apply( input );
                }
                
            default:
                {
                    // Handles every index not listed above, building a trip view model from the
                    // context's texts and trip view plus the data in extra.
                    final RideContext rideContext = ( RideContext )source;
                    final ProfileData texts = rideContext.texts();
                    final TripView view = rideContext.tripView();
                    final TripViewData data = ( TripViewData )extra;
                    return new TripViewModel( data, texts, view );
                }
                
        }
                
    }
}
