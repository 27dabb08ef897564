/*
 * Empty marker type, used as the onboarding presenter's statistic type argument.
 */
package ru.syneren.talan.presentation.screen.onboard

interface OnboardStatistic
