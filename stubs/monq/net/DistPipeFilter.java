/*
 * Stand-in for monq.net.DistPipeFilter of the monq library (not on Maven Central): the client of
 * a filter pipeline served over sockets, and the server of such filters. A connection sends the
 * service name on one line, gets "OK" or a refusal back, then streams its text and reads the
 * filtered text until the server closes. The server listens on 127.0.0.1 when its port is not 0.
 * Start one serving the dictionary tagger under the name the annotator client asks for:
 *   java monq.net.DistPipeFilter <port> Annotator <dictionary.mwt>
 */
package monq.net;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import monq.jfa.DfaRun;
import monq.jfa.ReaderCharSource;
import monq.programs.DictFilter;
import monq.stuff.Pipe;

public class DistPipeFilter {
	private final int port;
	private final ExecutorService threads;
	private final Map<String, DictFilter> services = new HashMap<String, DictFilter>();
	private ServerSocket server;

	public DistPipeFilter(int port, int maxThreads) {
		this.port = port;
		this.threads = Executors.newFixedThreadPool(maxThreads);
	}

	/** Serves filter under name. */
	public void register(String name, DictFilter filter) {
		services.put(name, filter);
	}

	/** Starts listening, unless the port is 0 (a client only). */
	public void start() throws IOException {
		if (port == 0) {
			return;
		}
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread() {
			public void run() {
				try {
					while (true) {
						final Socket socket = server.accept();
						threads.execute(new Runnable() {
							public void run() {
								serve(socket);
							}
						});
					}
				} catch (IOException closed) {
					// the server socket was closed by shutdown
				}
			}
		}.start();
	}

	private void serve(Socket socket) {
		try {
			String name = readLine(socket.getInputStream());
			DictFilter filter = services.get(name);
			OutputStream out = socket.getOutputStream();
			out.write(((filter == null ? "NO service " : "OK ") + name + "\n").getBytes("UTF-8"));
			if (filter != null) {
				DfaRun run = filter.createRun();
				run.setIn(new ReaderCharSource(socket.getInputStream(), "UTF-8"));
				run.filter(new PrintStream(out));
			}
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends what feeder reads through the services of the requests, one after the other, and
	 * returns the stream of the result.
	 */
	public InputStream open(PipelineRequest[] requests, Pipe feeder)
			throws IOException, ServiceUnavailException {
		InputStream result = null;
		for (int i = 0; i < requests.length; i++) {
			final Socket socket = new Socket(requests[i].host, requests[i].port);
			socket.getOutputStream().write((requests[i].service + "\n").getBytes("UTF-8"));
			String answer = readLine(socket.getInputStream());
			if (!answer.startsWith("OK ")) {
				socket.close();
				throw new ServiceUnavailException(answer + " at " + requests[i].host + ":" + requests[i].port);
			}
			Pipe pipe = (i == 0) ? feeder : new Pipe(result, null, true, 512);
			// Closing the pipe's output ends only the sending half, so the answer can still be read.
			pipe.setOut(new FilterOutputStream(socket.getOutputStream()) {
				public void write(byte[] b, int off, int len) throws IOException {
					out.write(b, off, len);
				}

				public void close() throws IOException {
					flush();
					socket.shutdownOutput();
				}
			});
			threads.execute(pipe);
			result = socket.getInputStream();
		}
		return result;
	}

	public void close(InputStream in) throws IOException {
		in.close();
	}

	public void shutdown() throws IOException {
		if (server != null) {
			server.close();
		}
		threads.shutdown();
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int c; (c = in.read()) >= 0 && c != '\n';) {
			line.write(c);
		}
		return line.toString("UTF-8");
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("DistPipeFilter port service dictionary");
			System.exit(-1);
		}
		DistPipeFilter server = new DistPipeFilter(Integer.parseInt(args[0]), 20);
		server.register(args[1], new DictFilter(
				new InputStreamReader(new FileInputStream(args[2]), "UTF-8"), "xml", "text", false));
		server.start();
		System.err.println("Serving " + args[1] + " on 127.0.0.1:" + args[0]);
	}
}
