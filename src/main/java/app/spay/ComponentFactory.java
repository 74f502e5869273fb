/*
 * Builds one of five screen view models from seven injected providers, with the final mode field
 * choosing which. The three narrow constructors fix mode to 2, 1 or 0 and take the concrete
 * factory types those branches cast to, while the wide constructor takes any mode. On each get
 * call, the chosen branch asks every provider once, casts each result and passes them to a new
 * view model. A field's name does not say what it holds: coreProvider, for example, yields a
 * BnplRepository in mode 0, a ResourceManager in modes 1 and 2 and an EventLogger in mode 3.
 */
package app.spay;

public final class ComponentFactory implements tb.c_2 {
   /**
    * Fixed per instance; 0 to 3 pick one branch each, and every other value, 4 included, falls to
    * the BonusViewModel branch.
    */
   public final int mode;
   public final tb.c_2 baseFactory;
   public final xb.a_2 sessionProvider;
   public final xb.a_2 utilityProvider;
   public final tb.f_2 coreProvider;
   public final tb.f_2 serviceProvider;
   public final xb.a_2 settingsProvider;
   public final xb.a_2 extraProvider;

   /**
    * Takes the mode as given, so the caller must pass providers of the types that mode's branch
    * casts to, such as a CardsInteractorModule as extraProvider for mode 3; a mismatch shows up
    * only as a ClassCastException in get.
    */
   public ComponentFactory(RepositoryFactory baseFactory, tb.f_2 sessionProvider, tb.f_2 coreProvider, tb.f_2 serviceProvider, tb.f_2 settingsProvider, tb.f_2 utilityProvider, tb.f_2 extraProvider, int mode) {
      this.mode = mode;
      this.baseFactory = baseFactory;
      this.sessionProvider = sessionProvider;
      this.coreProvider = coreProvider;
      this.serviceProvider = serviceProvider;
      this.settingsProvider = settingsProvider;
      this.utilityProvider = utilityProvider;
      this.extraProvider = extraProvider;
   }

   @Override
   public final Object get() {
      // The casts are checked only here, at run time, and each call builds a new view model.
      switch(this.mode) {
         case 0: {
            // Mode 0 builds a BnplViewModel; its last argument is a fresh bz.g_2 made with 4 on
            // every call.
            SessionRepository sessionRepository = (SessionRepository)this.sessionProvider.get();
            SdkConfigRepository sdkConfigRepository = (SdkConfigRepository)((RepositoryFactory)this.baseFactory).get();
            BnplRepository bnplRepository = (BnplRepository)this.coreProvider.get();
            UserRepository userRepository = (UserRepository)this.settingsProvider.get();
            ResourceManager resourceManager = (ResourceManager)this.serviceProvider.get();
            DataLoader dataLoader = (DataLoader)((tb.f_2)this.utilityProvider).get();
            Object value = ((bz.g3_2)this.extraProvider).b;
            bz.g_2 extra = new bz.g_2(4);
            return new BnplViewModel(sessionRepository, sdkConfigRepository, bnplRepository, userRepository, resourceManager, dataLoader, extra);
         }
         case 1: {
            // Mode 1 builds an AuthViewModel; the base factory and extra provider are cast to the
            // Auth factory types that the mode-1 constructor takes directly.
            AuthRepository authRepository = (AuthRepository)((AuthRepositoryFactory)this.baseFactory).get();
            ResourceManager resourceManager = (ResourceManager)this.coreProvider.get();
            SessionRepository sessionRepository = (SessionRepository)this.sessionProvider.get();
            AuthInteractor authInteractor = (AuthInteractor)((AuthInteractorFactory)this.extraProvider).get();
            FeatureToggles featureToggles = (FeatureToggles)this.settingsProvider.get();
            DeviceChecker deviceChecker = (DeviceChecker)this.serviceProvider.get();
            EventLogger eventLogger = (EventLogger)((tb.f_2)this.utilityProvider).get();
            return new AuthViewModel(authRepository, resourceManager, sessionRepository, authInteractor, featureToggles, deviceChecker, eventLogger);
         }
         case 2: {
            // Mode 2 builds a FraudReviewViewModel, reading the merchant repository through
            // utilityProvider.
            SdkConfigRepository sdkConfigRepository = (SdkConfigRepository)((RepositoryFactory)this.baseFactory).get();
            SessionRepository sessionRepository = (SessionRepository)this.sessionProvider.get();
            MerchantRepository merchantRepository = (MerchantRepository)((MerchantRepositoryFactory)this.utilityProvider).get();
            ResourceManager resourceManager = (ResourceManager)this.coreProvider.get();
            EventLogger eventLogger = (EventLogger)this.serviceProvider.get();
            FeatureToggles featureToggles = (FeatureToggles)this.settingsProvider.get();
            UserRepository userRepository = (UserRepository)this.extraProvider.get();
            return new FraudReviewViewModel(sdkConfigRepository, sessionRepository, merchantRepository, resourceManager, eventLogger, featureToggles, userRepository);
         }
         case 3: {
            // Mode 3 builds a ResultViewModel; no narrow constructor sets this mode, so the
            // instance must come from the wide constructor with a CardsInteractorModule as
            // extraProvider.
            SdkConfigRepository sdkConfigRepository = (SdkConfigRepository)((RepositoryFactory)this.baseFactory).get();
            SessionRepository sessionRepository = (SessionRepository)this.sessionProvider.get();
            EventLogger eventLogger = (EventLogger)this.coreProvider.get();
            ResourceManager resourceManager = (ResourceManager)this.serviceProvider.get();
            FeatureToggles featureToggles = (FeatureToggles)this.settingsProvider.get();
            UserRepository userRepository = (UserRepository)this.utilityProvider.get();
            CardsInteractor cardsInteractor = (CardsInteractor)((CardsInteractorModule)this.extraProvider).get();
            return new ResultViewModel(sdkConfigRepository, sessionRepository, eventLogger, resourceManager, featureToggles, userRepository, cardsInteractor);
         }
         default: {
            // Any other mode builds a BonusViewModel; mode 4 and mode 7 both land here.
            SdkConfigRepository sdkConfigRepository = (SdkConfigRepository)((RepositoryFactory)this.baseFactory).get();
            SessionRepository sessionRepository = (SessionRepository)this.sessionProvider.get();
            ResourceManager resourceManager = (ResourceManager)this.coreProvider.get();
            BonusRepository bonusRepository = (BonusRepository)this.serviceProvider.get();
            FeatureToggles featureToggles = (FeatureToggles)this.settingsProvider.get();
            EventLogger eventLogger = (EventLogger)((tb.f_2)this.utilityProvider).get();
            DataLoader dataLoader = (DataLoader)((tb.f_2)this.extraProvider).get();
            return new BonusViewModel(sdkConfigRepository, sessionRepository, resourceManager, bonusRepository, featureToggles, eventLogger, dataLoader);
         }
      }
   }

   /**
    * Sets mode 2; utilityProvider is typed as the MerchantRepositoryFactory that the mode-2 branch
    * casts it to.
    */
   public ComponentFactory(RepositoryFactory baseFactory, tb.f_2 sessionProvider, MerchantRepositoryFactory utilityProvider, tb.f_2 coreProvider, tb.f_2 serviceProvider, tb.f_2 settingsProvider, tb.f_2 extraProvider) {
      this.mode = 2;
      this.baseFactory = baseFactory;
      this.sessionProvider = sessionProvider;
      this.utilityProvider = utilityProvider;
      this.coreProvider = coreProvider;
      this.serviceProvider = serviceProvider;
      this.settingsProvider = settingsProvider;
      this.extraProvider = extraProvider;
   }

   /**
    * Sets mode 1 and takes the Auth factory types its branch casts to; its parameters come in a
    * different order from the wide constructor's.
    */
   public ComponentFactory(AuthRepositoryFactory baseFactory, tb.f_2 coreProvider, tb.f_2 sessionProvider, AuthInteractorFactory extraProvider, tb.f_2 settingsProvider, tb.f_2 serviceProvider, tb.f_2 utilityProvider) {
      this.mode = 1;
      this.baseFactory = baseFactory;
      this.coreProvider = coreProvider;
      this.sessionProvider = sessionProvider;
      this.extraProvider = extraProvider;
      this.settingsProvider = settingsProvider;
      this.serviceProvider = serviceProvider;
      this.utilityProvider = utilityProvider;
   }

   /**
    * Sets mode 0; sessionProvider comes first here, unlike in the other constructors, and
    * extraProvider must be the bz.g3_2 that the mode-0 branch casts it to.
    */
   public ComponentFactory(tb.f_2 sessionProvider, RepositoryFactory baseFactory, tb.f_2 coreProvider, tb.f_2 settingsProvider, tb.f_2 serviceProvider, tb.f_2 utilityProvider, bz.g3_2 extraProvider) {
      this.mode = 0;
      this.sessionProvider = sessionProvider;
      this.baseFactory = baseFactory;
      this.coreProvider = coreProvider;
      this.settingsProvider = settingsProvider;
      this.serviceProvider = serviceProvider;
      this.utilityProvider = utilityProvider;
      this.extraProvider = extraProvider;
   }
}
