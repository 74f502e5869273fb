package app.spay

enum class AuthType {
    @kb.b_2("APP_2_APP")
    APP_2_APP,

    @kb.b_2("OIDC_2_APP")
    OIDC_2_APP,

    @kb.b_2("APP_2_WEB")
    APP_2_WEB,
}
