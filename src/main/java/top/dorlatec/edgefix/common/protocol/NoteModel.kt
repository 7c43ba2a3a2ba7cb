/*
 * Wraps a response whose data object carries stylistNote, read as note.note; note stays null when
 * data is absent.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.ui.BaseModel

class NoteModel: BaseModel() {

    @SerializedName("data")
    var note:Note?=null

    class Note{
        @SerializedName("stylistNote")
        var note =""
    }
}
