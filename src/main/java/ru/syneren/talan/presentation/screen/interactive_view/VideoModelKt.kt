package ru.syneren.talan.presentation.screen.interactive_view

/**
 * Entries whose order isn't a Double or whose link isn't a String are skipped. An order of 2.7
 * becomes 2. A missing preview becomes null.
 */
fun List<Map<String, Any>>.toVideoModelList(): List<VideoModel> {
    val listItems = ArrayList<VideoModel>()

    forEach {
        (it["order"] as? Double)?.let { order ->
            (it["link"] as? String)?.let { link ->
                listItems.add((VideoModel(order.toInt(), link, it["preview"] as? String)))
            }
        }
    }
    return listItems
}
