/*
 * Builds a new CheckoutViewModel on each get call from eighteen providers and factories, asking
 * each once in declaration order and passing the cast results to the constructor in that order.
 * Two of them are ComponentFactory instances whose results are cast to AuthViewModel and
 * BnplViewModel, so each CheckoutViewModel also gets a newly built instance of each of those view
 * models, with all their own dependencies. The constructor only stores its arguments; all lookups
 * and casts happen in get.
 */
package app.spay;

public final class ServiceFactory2 implements tb.c_2 {
   public final tb.f_2 eventLoggerProvider;
   public final xb.a_2 sessionRepositoryProvider;
   public final tb.f_2 resourceManagerProvider;
   public final RepositoryFactory sdkConfigRepositoryFactory;
   public final MerchantRepositoryFactory merchantRepositoryFactory;
   public final xb.a_2 userRepositoryProvider;
   /**
    * Must be a ComponentFactory in mode 1, the AuthViewModel branch; any other mode yields an
    * object that fails the cast in get.
    */
   public final ComponentFactory authViewModelFactory;
   /**
    * Must be a ComponentFactory in mode 0, the BnplViewModel branch, for the same reason.
    */
   public final ComponentFactory bnplViewModelFactory;
   public final InteractorFactory tokenInteractorFactory;
   public final ConnectionMonitorFactory connectionMonitorFactory;
   public final CardsInteractorFactory cardsInteractorFactory;
   /**
    * Both dispatcher factories yield the same type, bz.c1_2, so only their position tells them
    * apart: the first fills the constructor's twelfth argument and the second its thirteenth.
    */
   public final DispatcherFactory dispatcherFactory;
   public final DispatcherFactory secondDispatcherFactory;
   /**
    * Has the same declared type as tokenInteractorFactory, but the two results are cast to
    * different interactor types, so swapping them fails in get.
    */
   public final InteractorFactory paymentInteractorFactory;
   public final xb.a_2 featureTogglesProvider;
   public final xb.a_2 otpInteractorProvider;
   public final tb.f_2 dataLoaderProvider;
   public final xb.a_2 orderInteractorProvider;

   /**
    * Many parameters share a type (eight are tb.f_2, and two each are ComponentFactory,
    * InteractorFactory and DispatcherFactory), so swapped arguments compile; they fail only at the
    * casts in get, or not at all when both sides cast to the same type.
    */
   public ServiceFactory2(tb.f_2 eventLoggerProvider, tb.f_2 sessionRepositoryProvider, tb.f_2 resourceManagerProvider, RepositoryFactory sdkConfigRepositoryFactory, MerchantRepositoryFactory merchantRepositoryFactory, tb.f_2 userRepositoryProvider, ComponentFactory authViewModelFactory, ComponentFactory bnplViewModelFactory, InteractorFactory tokenInteractorFactory, ConnectionMonitorFactory connectionMonitorFactory, CardsInteractorFactory cardsInteractorFactory, DispatcherFactory dispatcherFactory, DispatcherFactory secondDispatcherFactory, InteractorFactory paymentInteractorFactory, tb.f_2 featureTogglesProvider, tb.f_2 otpInteractorProvider, tb.f_2 dataLoaderProvider, tb.f_2 orderInteractorProvider) {
      this.eventLoggerProvider = eventLoggerProvider;
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.sdkConfigRepositoryFactory = sdkConfigRepositoryFactory;
      this.merchantRepositoryFactory = merchantRepositoryFactory;
      this.userRepositoryProvider = userRepositoryProvider;
      this.authViewModelFactory = authViewModelFactory;
      this.bnplViewModelFactory = bnplViewModelFactory;
      this.tokenInteractorFactory = tokenInteractorFactory;
      this.connectionMonitorFactory = connectionMonitorFactory;
      this.cardsInteractorFactory = cardsInteractorFactory;
      this.dispatcherFactory = dispatcherFactory;
      this.secondDispatcherFactory = secondDispatcherFactory;
      this.paymentInteractorFactory = paymentInteractorFactory;
      this.featureTogglesProvider = featureTogglesProvider;
      this.otpInteractorProvider = otpInteractorProvider;
      this.dataLoaderProvider = dataLoaderProvider;
      this.orderInteractorProvider = orderInteractorProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger)this.eventLoggerProvider.get();
      SessionRepository sessionRepository = (SessionRepository)this.sessionRepositoryProvider.get();
      ResourceManager resourceManager = (ResourceManager)this.resourceManagerProvider.get();
      SdkConfigRepository sdkConfigRepository = (SdkConfigRepository)this.sdkConfigRepositoryFactory.get();
      MerchantRepository merchantRepository = (MerchantRepository)this.merchantRepositoryFactory.get();
      UserRepository userRepository = (UserRepository)this.userRepositoryProvider.get();
      // The nested get calls run here, so an error while building the auth or BNPL view model
      // surfaces from this get.
      AuthViewModel authViewModel = (AuthViewModel)this.authViewModelFactory.get();
      BnplViewModel bnplViewModel = (BnplViewModel)this.bnplViewModelFactory.get();
      TokenInteractor tokenInteractor = (TokenInteractor)this.tokenInteractorFactory.get();
      ConnectionMonitor connectionMonitor = (ConnectionMonitor)this.connectionMonitorFactory.get();
      CardsInteractor cardsInteractor = (CardsInteractor)this.cardsInteractorFactory.get();
      bz.c1_2 dispatcher = (bz.c1_2)this.dispatcherFactory.get();
      bz.c1_2 secondDispatcher = (bz.c1_2)this.secondDispatcherFactory.get();
      PaymentInteractor paymentInteractor = (PaymentInteractor)this.paymentInteractorFactory.get();
      FeatureToggles featureToggles = (FeatureToggles)this.featureTogglesProvider.get();
      OtpInteractor otpInteractor = (OtpInteractor)this.otpInteractorProvider.get();
      DataLoader dataLoader = (DataLoader)this.dataLoaderProvider.get();
      OrderInteractor orderInteractor = (OrderInteractor)this.orderInteractorProvider.get();
      return new CheckoutViewModel(eventLogger, sessionRepository, resourceManager, sdkConfigRepository, merchantRepository, userRepository, authViewModel, bnplViewModel, tokenInteractor, connectionMonitor, cardsInteractor, dispatcher, secondDispatcher, paymentInteractor, featureToggles, otpInteractor, dataLoader, orderInteractor);
   }
}
