// Stand-in for the SPay SDK's gateway client settings (absent from the first commit)
package app.spay

class ApiConfig
