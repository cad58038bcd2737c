/*
 * Chooses the reference text for the stage, scores the normalized answer against it as a 0 to 100
 * share of the longest common subsequence, records the result through the view model's repository,
 * and then advances or keeps the stage in the UI state with a message. The recording call may
 * suspend, so the points are stored in score and label is set to 1; the resume then skips scoring
 * and goes straight to the pass check. invoke runs a fresh copy made by create for each call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Scores the stage text against the answer, saves the result under "stage_" plus the stage number,
 * and moves the UI state to the next stage with a message.
 */
class StageScoreUpdater(
    @JvmField val stageNumber: Int,
    @JvmField val piece: StageInfo,
    @JvmField val answer: String,
    @JvmField val viewModel: ReciteViewModel,
    @JvmField val revealed: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the points across the recordProgress suspension.
     */
    @JvmField
    var score = 0

    @JvmField
    var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<Any?>, scope) as StageScoreUpdater).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return StageScoreUpdater(stageNumber, piece, answer, viewModel, revealed, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        var passed = false
        var points: Int
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            points = score
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            var text = ""
            val content = piece
            // Stage 4 uses the line at the current index; stages 3 and 5 use the first question's
            // answer, or the first 120 characters of the full text when that answer is blank or
            // missing; any other stage uses the full text.
            when (stageNumber) {
                4 -> {
                    val lines = content.lines
                    val line = lines.getOrNull(TextTools.currentIndex(content))
                    val lineText = if (line != null) line.text else null
                    if (lineText != null) {
                        text = lineText
                    }
                }

                3, 5 -> {
                    val entry = content.questions.firstOrNull()
                    val entryText = if (entry != null) entry.answer else null
                    if (entryText != null) {
                        text = entryText
                    }
                    if (text.isBlank()) {
                        text = content.fullText().take(120)
                    }
                }

                else -> text = content.fullText()
            }
            // Stages 1 and 2 keep 100 without comparing any text.
            points = 100
            if (stageNumber != 1 && stageNumber != 2) {
                val target = TextTools.normalize(text)
                val attempt = TextTools.normalize(answer)
                // An empty normalized target scores 0, and an attempt equal to the target keeps 100.
                if (target.length == 0) {
                    points = 0
                } else if (target != attempt) {
                    // Longest common subsequence, kept in two rolling rows.
                    val previous = IntArray(attempt.length + 1)
                    val current = IntArray(attempt.length + 1)
                    for (row in 0 until target.length) {
                        val ch = target[row]
                        current[0] = 0
                        var col = 0
                        while (col < attempt.length) {
                            val other = attempt[col]
                            // Row step of the subsequence table: a match extends the diagonal
                            // cell, and otherwise the larger of the left and upper cells is kept.
                            current[col + 1] = if (ch == other) previous[col] + 1 else Math.max(previous[col + 1], current[col])
                            col++
                        }
                        // The finished row becomes the previous row for the next character of the
                        // target.
                        current.copyInto(previous, 0, 0, current.size)
                    }
                    // Score is the subsequence length over the target length. Example: target
                    // "abcd" against attempt "abd" gives 3 * 100.0 / 4 = 75.
                    val ratio = previous[attempt.length] * 100.0 / target.length
                    if (ratio.isNaN()) {
                        throw IllegalArgumentException("Cannot round NaN value.")
                    }
                    // Rounds the ratio and clamps it to 0..100; for example, 66.7 becomes 67.
                    points = (
                        if (ratio > 2.147483647E09) Int.MAX_VALUE
                        else if (ratio < -2.147483648E09) Int.MIN_VALUE else Math.round(ratio).toInt()
                    ).coerceIn(0, 100)
                }
            }
            val store = viewModel.repository
            score = points
            label = 1
            // Stages outside 1 to 5 are rejected here, after scoring, so nothing is recorded for
            // them.
            if (1 > stageNumber || stageNumber >= 6) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val saved = store.recordProgress(
                content,
                "stage_$stageNumber",
                StageResult(stageNumber, points, revealed),
                this
            )
            if (saved === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val threshold = 60
        // Stages 1 and 2 always pass, stage 5 needs at least 80 points, and the other stages need
        // at least 60. Example: stage 3 with 60 passes, while stage 5 with 75 does not.
        if (stageNumber <= 2 || points >= (if (stageNumber == 5) 80 else 60)) {
            passed = true
        }
        val stateCell = viewModel.uiState
        val currentState = stateCell.value as UpdateState
        val nextStage: Int
        if (passed) {
            val following = stageNumber + 1
            // A pass moves to the next stage, capped at 5, so passing stage 5 stays on 5; a fail
            // repeats the same stage.
            nextStage = if (following > 5) 5 else following
        } else {
            nextStage = stageNumber
        }
        // Picks one of three messages: one for passing stage 5, one for passing another stage with
        // the points, and one for failing with the points and the required score.
        val message = if (stageNumber == 5 && passed) "\u4e94\u968e\u5b8c\u6210\uff0c\u9019\u4e00\u7bc7\u5df2\u5c01\u5370\u3002"
        else if (passed) "\u672c\u968e\u6bb5\u5b8c\u6210\uff0c\u5f97\u5206 $points\u3002"
        else "\u672c\u6b21\u5f97\u5206 " + points + "\uff0c\u9054\u5230 " + (if (stageNumber == 5) 80 else threshold) +
            " \u5206\u5373\u53ef\u904e\u95dc\u3002"
        // Replaces the state with a copy that carries nextStage and the message; which other
        // fields change is set by the arguments and the mask given to UpdateState.copy.
        stateCell.updateState(
            null,
            UpdateState.copy(
                currentState, null, 0, null, null, nextStage, null, null, null, false,
                message, false, null, null, null, null, false, null, null, 523231
            )
        )
        return Unit
    }
}
