/*
 * Turns the four request holders into SupportTicket objects and submits each through
 * putSupportTicketByUserid, keyed by the request's userId. Every sender sets reason from the
 * matching class's REASON constant and operatorId from the request, then fills properties with the
 * form fields plus five keys common to all four: app_type, platform, platform_version, app_version
 * and phone_model. Each function has an expression body, so it returns whatever
 * putSupportTicketByUserid returns. The cityId extension reads an operator's city from its
 * properties.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import android.os.Build
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.SupportOperatorShort
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.SupportTicket
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.extensions.createPropertyString

/**
 * Looks up the "city_id" property through propertyString; the result type is nullable, so callers
 * must handle a missing city.
 */
val SupportOperatorShort.cityId: String? get() = propertyString("city_id")

/**
 * Sends a callback request; timeToCall goes out under the key "time" and cityName under
 * "city_name".
 */
fun SupportApi.sendRequestForCall(requestForCall: RequestForCall) =
        this.putSupportTicketByUserid(
                requestForCall.userId,
                SupportTicket().apply {
                    reason = RequestForCall.REASON
                    operatorId = requestForCall.operatorId
                    // createProperty is called with this new list as receiver, and the list
                    // becomes the ticket's properties once apply returns.
                    properties = mutableListOf<IPropertyValue>().apply {
                        createProperty("name", requestForCall.name)
                        createProperty("phone", requestForCall.phone)
                        createProperty("city_name", requestForCall.cityName)
                        createProperty("time", requestForCall.timeToCall)
                        createProperty("app_type", "realtor")
                        createProperty("platform", "android")
                        // Built from the device at call time; for example, release "10" with
                        // SDK_INT 29 gives "10 Api version 29".
                        createProperty("platform_version", "${Build.VERSION.RELEASE} Api version ${Build.VERSION.SDK_INT}")
                        createProperty("app_version", 228)
                        // Brand and model joined by one space; brand "google" with model "Pixel 4"
                        // gives "google Pixel 4".
                        createProperty("phone_model", "${Build.BRAND} ${Build.MODEL}")
                    }
                }
        )

/**
 * Sends an event sign-up; the event name and start date are copied verbatim, with no formatting
 * applied here.
 */
fun SupportApi.sendRequestRegisterForEvent(requestRegisterForEvent: RequestRegisterForEvent) =
    this.putSupportTicketByUserid(
        requestRegisterForEvent.userId,
        SupportTicket().apply {
            reason = RequestRegisterForEvent.REASON
            operatorId = requestRegisterForEvent.operatorId
            properties = mutableListOf<IPropertyValue>().apply {
                createProperty("name", requestRegisterForEvent.name)
                createProperty("app_type", "realtor")
                createProperty("phone", requestRegisterForEvent.phone)
                // Email is the one field in this ticket passed to createPropertyString rather than
                // createProperty.
                createPropertyString("email", requestRegisterForEvent.email)
                createProperty("city_name", requestRegisterForEvent.cityName)
                createProperty("event_name", requestRegisterForEvent.eventName)
                createProperty("event_date_begin", requestRegisterForEvent.eventDateBegin)
                createProperty("platform", "android")
                createProperty("platform_version", "${Build.VERSION.RELEASE} Api version ${Build.VERSION.SDK_INT}")
                createProperty("app_version", 228)
                createProperty("phone_model", "${Build.BRAND} ${Build.MODEL}")
            }
        }
    )

/**
 * Sends a trade-in ticket with the owner's name split into three keys and the realtor's name,
 * surname and agency passed to createPropertyString.
 */
fun SupportApi.sendRequestForTradeIn(requestForTradeIn: RequestForTradeIn) =
    this.putSupportTicketByUserid(
        requestForTradeIn.userId,
        SupportTicket().apply {
            reason = RequestForTradeIn.REASON
            operatorId = requestForTradeIn.operatorId
            properties = mutableListOf<IPropertyValue>().apply {
                createProperty("first_name", requestForTradeIn.firstName)
                createProperty("last_name", requestForTradeIn.lastName)
                createProperty("middle_name", requestForTradeIn.middleName)
                createProperty("phone", requestForTradeIn.phone)
                createProperty("address", requestForTradeIn.address)
                createProperty("app_type", "realtor")
                createProperty("city_name", requestForTradeIn.cityName)
                createProperty("area", requestForTradeIn.area)
                createProperty("year_of_construction", requestForTradeIn.yearOfConstruction)
                createProperty("rooms", requestForTradeIn.rooms)
                // The whole images list goes in as a single value under "image", not one property
                // per entry.
                createProperty("image", requestForTradeIn.images)
                // Features are built from the two flags in fixed order: goodDesign adds the first
                // label, then lastFloor adds the second. Both true gives a two-entry list; both
                // false gives an empty list that is still passed to createProperty.
                createProperty("features", mutableListOf<Any>().apply {
                    if (requestForTradeIn.goodDesign) {
                        add("Хороший ремонт")
                    }
                    if (requestForTradeIn.lastFloor) {
                        add("Крайний этаж")
                    }
                })
                createPropertyString("realtor_name", requestForTradeIn.realtorName)
                createPropertyString("realtor_surname", requestForTradeIn.realtorSurname)
                createPropertyString("realtor_agency", requestForTradeIn.realtorAgency)
                createProperty("platform", "android")
                createProperty("platform_version", "${Build.VERSION.RELEASE} Api version ${Build.VERSION.SDK_INT}")
                createProperty("app_version", 228)
                createProperty("phone_model", "${Build.BRAND} ${Build.MODEL}")
            }
        }
    )

/**
 * Sends an excursion request; it carries the same fields as sendRequestForCall except the time
 * key.
 */
fun SupportApi.sendRequestForExcursion(requestForExcursion: RequestForExcursion) =
        this.putSupportTicketByUserid(
                requestForExcursion.userId,
                SupportTicket().apply {
                    reason = RequestForExcursion.REASON
                    operatorId = requestForExcursion.operatorId
                    properties = mutableListOf<IPropertyValue>().apply {
                        createProperty("name", requestForExcursion.name)
                        createProperty("phone", requestForExcursion.phone)
                        createProperty("city_name", requestForExcursion.cityName)
                        createProperty("app_type", "realtor")
                        createProperty("platform", "android")
                        createProperty("platform_version", "${Build.VERSION.RELEASE} Api version ${Build.VERSION.SDK_INT}")
                        createProperty("app_version", 228)
                        createProperty("phone_model", "${Build.BRAND} ${Build.MODEL}")
                    }
                }
        )
