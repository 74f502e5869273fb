/*
 * Builds a new CardListViewModel on each get call from ten injected providers and factories. get
 * queries each one once, in the order the fields are declared, casts each result to the type the
 * view model expects and passes them in that same order to its constructor. Most parameters share
 * one declared type, so a provider passed in the wrong position is caught only by a
 * ClassCastException in get.
 */
package app.spay;

public final class PaymentFactory implements tb.c_2 {
   public final RepositoryFactory sdkConfigRepositoryFactory;
   public final xb.a_2 sessionRepositoryProvider;
   public final xb.a_2 featureTogglesProvider;
   public final tb.f_2 eventLoggerProvider;
   public final tb.f_2 resourceManagerProvider;
   public final xb.a_2 userRepositoryProvider;
   public final tb.f_2 bonusRepositoryProvider;
   public final tb.f_2 dataLoaderProvider;
   public final tb.f_2 deviceCheckerProvider;
   public final RepositoryFactory walletRepositoryFactory;

   /**
    * Eight parameters share the type tb.f_2, so the compiler cannot catch two of them being
    * swapped; keep the order matching the casts in get.
    */
   public PaymentFactory(RepositoryFactory sdkConfigRepositoryFactory, tb.f_2 sessionRepositoryProvider, tb.f_2 featureTogglesProvider, tb.f_2 eventLoggerProvider, tb.f_2 resourceManagerProvider, tb.f_2 userRepositoryProvider, tb.f_2 bonusRepositoryProvider, tb.f_2 dataLoaderProvider, tb.f_2 deviceCheckerProvider, RepositoryFactory walletRepositoryFactory) {
      this.sdkConfigRepositoryFactory = sdkConfigRepositoryFactory;
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.featureTogglesProvider = featureTogglesProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.bonusRepositoryProvider = bonusRepositoryProvider;
      this.dataLoaderProvider = dataLoaderProvider;
      this.deviceCheckerProvider = deviceCheckerProvider;
      this.walletRepositoryFactory = walletRepositoryFactory;
   }

   @Override
   public final Object get() {
      // Each provider is called once per get, so whatever a provider does on get happens once for
      // each view model built.
      SdkConfigRepository sdkConfigRepository = (SdkConfigRepository)this.sdkConfigRepositoryFactory.get();
      SessionRepository sessionRepository = (SessionRepository)this.sessionRepositoryProvider.get();
      FeatureToggles featureToggles = (FeatureToggles)this.featureTogglesProvider.get();
      EventLogger eventLogger = (EventLogger)this.eventLoggerProvider.get();
      ResourceManager resourceManager = (ResourceManager)this.resourceManagerProvider.get();
      UserRepository userRepository = (UserRepository)this.userRepositoryProvider.get();
      BonusRepository bonusRepository = (BonusRepository)this.bonusRepositoryProvider.get();
      DataLoader dataLoader = (DataLoader)this.dataLoaderProvider.get();
      DeviceChecker deviceChecker = (DeviceChecker)this.deviceCheckerProvider.get();
      WalletRepository walletRepository = (WalletRepository)this.walletRepositoryFactory.get();
      // The argument order here must follow the CardListViewModel constructor, because the casts
      // above check only types.
      return new CardListViewModel(sdkConfigRepository, sessionRepository, featureToggles, eventLogger, resourceManager, userRepository, bonusRepository, dataLoader, deviceChecker, walletRepository);
   }
}
