package ru.syneren.app_framework.ui

/**
 * Базовый класс аргументов экрана, привязанных к типу контроллера
 */
abstract class ScreenArgs<TController : ArgsController<*>>
