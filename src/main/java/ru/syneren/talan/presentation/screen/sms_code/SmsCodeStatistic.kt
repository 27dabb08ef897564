/*
 * Empty marker type for the SMS code screen's statistics.
 */
package ru.syneren.talan.presentation.screen.sms_code

interface SmsCodeStatistic
