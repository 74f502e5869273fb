// Stand-in for the auth SDK's finishing-screen MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.finishing.success.presentation

abstract class Action

abstract class State

abstract class Effect
