/*
 * Unchecked exception whose message names the given real estate type as unsupported.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.RealEstateType

class UnsupportedRealEstateTypeException(realEstateType: RealEstateType) :
        RuntimeException("Unsupported filter type $realEstateType")
