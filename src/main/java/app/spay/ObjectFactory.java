/*
 * Factory that creates a new object on every get call, with kind selecting the type.
 */
package app.spay;

public final class ObjectFactory implements dagger.internal.Factory {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SelectionHolder();
            case 1:
                return new LocalStorage();
            case 2:
                return new SessionStore();
            case 3:
                return new FlagState();
            case 4:
                return new SettingsHolder();
            case 5:
                return new BodyConverter();
            case 6:
                // Kind 6 returns a new coroutine scope on the default dispatcher, so each call
                // yields a separate scope.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
            case 7:
                // Kinds 1 and 7 both produce a new LocalStorage.
                return new LocalStorage();
            case 8:
                return new CacheRefresher();
            case 9:
                return new ReceiverSources();
            default: {
                // Any kind above 9, or a negative one, builds the trust manager and initialises it
                // with the list from createBlankList before returning it.
                TrustAllTrustManager trustManager = new TrustAllTrustManager();
                trustManager.initTls(SpayUtils.createBlankList());
                return trustManager;
            }
        }
    }

    /**
     * This constructor ignores its argument and always makes the factory produce kind 6 scopes.
     */
    public ObjectFactory(StorageFileAdapter storageFile) {
        this.kind = 6;
    }
}
