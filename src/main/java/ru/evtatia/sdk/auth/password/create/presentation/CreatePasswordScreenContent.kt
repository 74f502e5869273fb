/*
 * Renders a password-creation form: two masked password fields, a generate button, validation
 * hints, a progress spinner and a bottom section. Field text and visibility live in MutableState
 * objects passed in by the caller. Each field writes its state and then forwards the new value to
 * the matching callback. Error messages and the busy state are read from the immutable
 * PasswordCreateModel.Content. While state.isProgress is true, the inputs and the generate button
 * are disabled and a spinner appears below the second field.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obtano.massmediablock.direct.R

import components.PasswordVisibilityField

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType

import app.serializers.AppHelpers

/**
 * Implements a composable function type taking PaddingValues, so an instance can be passed
 * wherever such content is expected and is called like a lambda. Every constructor value is fixed
 * per instance, so new model state means building a new instance; the MutableState fields are the
 * only parts changed from inside.
 */
class CreatePasswordScreenContent(
    val state: PasswordCreateModel.Content,
    val processType: ProcessType,
    val productType: Config.ProductType,
    val isPasswordValid: MutableState<Boolean>,
    val isLoading: Boolean,
    val remoteConfig: RemoteConfig,
    val onClose: () -> Unit,
    val onNavigateBack: (FromScreen) -> Unit,
    val firstPassword: MutableState<String>,
    val onFirstPasswordChange: (String) -> Unit,
    val firstPasswordVisible: MutableState<Boolean>,
    val onFirstPasswordVisibilityToggle: () -> Unit,
    val secondPassword: MutableState<String>,
    val secondPasswordVisible: MutableState<Boolean>,
    val onSubmit: ((String) -> Unit) -> Unit,
    val onSecondPasswordChange: (String) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Places the scrollable form above BottomSection and applies the incoming padding to the whole
     * column.
     */
    @Composable
    override fun invoke(
        padding: PaddingValues,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // weight(1f) gives this column all the height BottomSection leaves free. It scrolls
            // inside that space, so the bottom section stays pinned below the form however tall
            // the form grows.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                PasswordVisibilityField(
                    value = firstPassword.value,
                    modifier = Modifier.padding(
                        top = AppHelpers.currentColorScheme().contentPadding,
                        start = AppHelpers.currentColorScheme().contentPadding,
                        end = AppHelpers.currentColorScheme().contentPadding,
                    ),
                    placeholder = stringResource(
                        R.string.auth_password_enter_input_label,
                    ),
                    error = if (state.isFirstPasswordValid) null else stringResource(
                        R.string.auth_password_create_first_password_error,
                    ),
                    enabled = !state.isProgress,
                    passwordVisible = firstPasswordVisible.value,
                    onValueChange = remember(
                        firstPassword,
                        onFirstPasswordChange,
                    ) {
                        { value: String ->
                            firstPassword.value = value
                            // The local state is set before the callback runs, so the field
                            // already shows the typed text even if the callback does nothing with
                            // it.
                            onFirstPasswordChange(value)
                        }
                    },
                    onIconClick = remember(
                        firstPasswordVisible,
                        onFirstPasswordVisibilityToggle,
                    ) {
                        {
                            // Flips the shown flag locally and then tells the caller, so the icon
                            // works without the caller having to track visibility.
                            firstPasswordVisible.value = !firstPasswordVisible.value
                            onFirstPasswordVisibilityToggle()
                        }
                    },
                )

                GeneratePasswordButton(
                    productType = productType,
                    isEnabled = !state.isProgress,
                    onClick = remember(
                        firstPassword,
                        secondPassword,
                        firstPasswordVisible,
                        secondPasswordVisible,
                        onSubmit,
                    ) {
                        {
                            // Puts the generated password into both fields and shows it
                            onSubmit { generatedPassword ->
                                firstPassword.value = generatedPassword
                                // These writes set both fields directly and do not call
                                // onFirstPasswordChange or onSecondPasswordChange. The two values
                                // therefore match without passing through the change callbacks.
                                secondPassword.value = generatedPassword
                                // Both fields end up visible after generation, whatever they
                                // showed before.
                                firstPasswordVisible.value = true
                                secondPasswordVisible.value = true
                            }
                        }
                    },
                )

                // Gets the validation state, mode and hint unchanged from the model; the first
                // field's own message depends only on state.isFirstPasswordValid.
                ValidationViews(
                    state.validationState,
                    state.validationMode,
                    state.validationHint,
                )

                PasswordVisibilityField(
                    value = secondPassword.value,
                    modifier = Modifier.padding(
                        top = AppHelpers.currentColorScheme().fieldSpacing,
                        start = AppHelpers.currentColorScheme().contentPadding,
                        end = AppHelpers.currentColorScheme().contentPadding,
                    ),
                    placeholder = stringResource(
                        R.string.auth_password_create_second_input_label,
                    ),
                    error = when {
                        // The order of these branches matters. A valid flag hides any message,
                        // even for an empty field. An invalid, empty field gets the empty-field
                        // message. An invalid field holding text, such as "abc", gets the mismatch
                        // message.
                        state.isSecondPasswordValid -> null
                        secondPassword.value.isEmpty() -> {
                            stringResource(
                                R.string.auth_password_create_second_password_empty_error,
                            )
                        }

                        else -> {
                            stringResource(
                                R.string.auth_password_create_second_password_equality_error,
                            )
                        }
                    },
                    enabled = !state.isProgress,
                    passwordVisible = secondPasswordVisible.value,
                    onValueChange = remember(
                        secondPassword,
                        onSecondPasswordChange,
                    ) {
                        { value: String ->
                            secondPassword.value = value
                            onSecondPasswordChange(value)
                        }
                    },
                    onIconClick = remember(
                        secondPasswordVisible,
                        onFirstPasswordVisibilityToggle,
                    ) {
                        {
                            // Toggles only the second field's flag, then calls the same toggle
                            // callback the first field uses.
                            secondPasswordVisible.value = !secondPasswordVisible.value
                            onFirstPasswordVisibilityToggle()
                        }
                    },
                )

                // Depends only on state.isProgress; the separate isLoading value goes to
                // BottomSection alone.
                if (state.isProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(AppHelpers.currentColorScheme().progressPadding)
                            .align(Alignment.CenterHorizontally),
                        color = AppHelpers.currentTypography().indicator.color,
                    )
                }
            }

            // Sits outside the weighted, scrolling column, so it is always on screen. It gets the
            // shared validity state and loading flag rather than the field text.
            BottomSection(
                state = state,
                processType = processType,
                productType = productType,
                isPasswordValid = isPasswordValid,
                isLoading = isLoading,
                remoteConfig = remoteConfig,
                onClose = onClose,
                onNavigateBack = onNavigateBack,
            )
        }
    }
}
