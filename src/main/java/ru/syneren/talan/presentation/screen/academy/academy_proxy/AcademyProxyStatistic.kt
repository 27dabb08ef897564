/*
 * Statistics interface for the proxy screen; it declares no events.
 */
package ru.syneren.talan.presentation.screen.academy.academy_proxy

interface AcademyProxyStatistic
