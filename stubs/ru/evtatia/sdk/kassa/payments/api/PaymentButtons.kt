// Stands in for the YooKassa SDK's payment buttons (not served): plain material3 buttons that show the label and call onClick.
package ru.evtatia.sdk.kassa.payments.api

import androidx.compose.foundation.background
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected as selectedState
import androidx.compose.ui.semantics.semantics

object PaymentButtons {
    @JvmStatic
    @Composable
    fun primaryButton(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, selected: Boolean = false, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier.semantics { selectedState = selected }, enabled = enabled) {
            Text(label)
        }
    }

    @JvmStatic
    @Composable
    fun secondaryButton(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, selected: Boolean = false, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = modifier.semantics { selectedState = selected }, enabled = enabled) {
            Text(label)
        }
    }

    /** startColor and endColor are packed Color values, as Color.value holds them. */
    @JvmStatic
    @Composable
    fun gradientButton(text: String, modifier: Modifier, enabled: Boolean, selected: Boolean, onClick: () -> Unit, startColor: Long, endColor: Long) {
        val brush = Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))
        Button(
            onClick = onClick,
            modifier = modifier.background(brush, ButtonDefaults.shape).semantics { selectedState = selected },
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        ) {
            Text(text)
        }
    }
}
